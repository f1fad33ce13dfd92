package com.renlerio.yunmai.presenter.contract;

/**
 * Contract for editing an action's title, place, description and time range.
 */
public interface EditPresenter extends ActivityPresenter {
    void setTitleText(String text);
    void saveActionDetails(String title, String location, String description, String startTime, String endTime);
    void setEditable(boolean editable);
    void setHintText(String text);
    void setVisibleState(boolean state);
    void setEnabledState(boolean state);
}
