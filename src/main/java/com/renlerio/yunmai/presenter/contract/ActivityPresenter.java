package com.renlerio.yunmai.presenter.contract;

import com.renlerio.yunmai.activity.BaseActivity;

/**
 * UI主要逻辑组件<br />
 * 其中各个函数的前缀<br />
 * <strong>on</strong>      对应Activity,Fragment及其他生命周期,或UI某状态,多为系统调用<br />
 * <strong>is</strong>    表示对某个状态的询问<br />
 * <strong>refresh</strong> 表示要本UI做出相应的刷新动作<br />
 * <strong>handle</strong>  表示要处理其他UI交付的任务或返回值<br />
 *
 * */
public interface ActivityPresenter<T extends BaseActivity> {
    /**
     * Called when the screen is destroyed (onDestroy of BaseActivity and BaseFragment): releases
     * what bindActivity registered or started.
     */
    void onStart();

    void onStateChange(int state);

    void bindActivity(T activity);

    void unbindActivity(T activity);

    boolean isActive();

    void release();

    void onActivityCreated(T activity);

    void onActivityResumed(T activity);

    void onActivityDestroyed(T activity);
    void onActivityStarted(T activity);
    void onActivityPaused(T activity);
    void onActivityStopped(T activity);
}
