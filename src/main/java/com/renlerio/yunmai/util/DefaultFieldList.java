/*
 * Array list preloaded with the six built-in profile field names.
 */
package com.renlerio.yunmai.util;

import java.util.ArrayList;

final class DefaultFieldList extends ArrayList<String> {

	{
		add("出生日期");
		add("性别");
		add("学历");
		add("邮箱");
		add("薪资");
		add("职业");
	}

}
