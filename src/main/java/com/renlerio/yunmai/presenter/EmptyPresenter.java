/*
 * Presenter with no behaviour beyond BasePresenter, typed as a SharePresenter.
 */
package com.renlerio.yunmai.presenter;

import com.renlerio.yunmai.presenter.contract.SharePresenter;

public class EmptyPresenter extends BasePresenter implements SharePresenter {

}
