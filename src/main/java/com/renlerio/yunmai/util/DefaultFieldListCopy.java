package com.renlerio.yunmai.util;

import java.util.ArrayList;

/**
 * Holds the same labels in the same order as DefaultFieldList, so resetDefaultFields restores the
 * starting contents.
 */
final class DefaultFieldListCopy extends ArrayList<String> {

	{
		add("出生日期");
		add("性别");
		add("学历");
		add("邮箱");
		add("薪资");
		add("职业");
	}

}
