/*
 * Defines the event objects that the API callbacks post through postEvent. Subscribers tell them
 * apart by class, so each request outcome gets its own nested type even when two carry the same
 * data. Every type is a plain holder with public fields set once in the constructor. Success
 * events carry parsed beans or fixed text, failure events mostly carry the server's message, and
 * four failure types extend ApiException, so they also act as a VolleyError with a code.
 */
package com.renlerio.yunmai.api;

import com.renlerio.yunmai.bean.Action;
import com.renlerio.yunmai.bean.ActionList;
import com.renlerio.yunmai.bean.ListBean;
import com.renlerio.yunmai.bean.QiNiuResult;
import com.renlerio.yunmai.bean.User;

import java.util.List;

/**
 * 事件模型类，嵌套，
 * 便于查阅
 */

public class ApiEvents {

    //文字信息事件
    public static class TextEvent {
        public String message;

        public TextEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Posted by ActionDetailCallback with the Action fastjson built from the id lookup.
     */
    public static class ActionDetailEvent {
        public Action action;

        public ActionDetailEvent(Action action) {
            this.action = action;
        }
    }

    /**
     * Same payload as ActionDetailEvent but a separate class, so a subscriber can tell a by-code
     * lookup from a by-id one.
     */
    public static class ActionByCodeEvent {
        public Action action;

        public ActionByCodeEvent(Action action) {
            this.action = action;
        }
    }

    /**
     * Both values come from ActionVerifyCallback; verifyCode is whatever getInt read from
     * verify_code.
     */
    public static class ActionVerifiedEvent {
        public String activityCode;
        public int verifyCode;

        public ActionVerifiedEvent(String activityCode, int verifyCode) {
            this.activityCode = activityCode;
            this.verifyCode = verifyCode;
        }

    }

    /**
     * Carries nothing, because ActionDeleteCallback drops the response body.
     */
    public static class ActionDeletedEvent {
    }

    /**
     * Filled from the results value of the distribution reply, and posted only when that parsing
     * succeeded.
     */
    public static class ActionDistributeListEvent {
        public List<ListBean> list;

        public ActionDistributeListEvent(List<ListBean> list) {
            this.list = list;
        }
    }

     /**
      * Posted by ActionSignInCallback only after results was parsed without an exception.
      */
     public static class ActionSignInListEvent {
        public List<ListBean> list;

        public ActionSignInListEvent(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ActionSignUpListEvent {
        public List<ListBean> list;

        public ActionSignUpListEvent(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * message is the server's error text passed to onError in ActionUpdateCallback.
     */
    public static class ActionUpdateFailedEvent {
        public String message;

        public ActionUpdateFailedEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Carries the Action parsed from the update reply.
     */
    public static class ActionUpdatedEvent {
        public Action action;

        public ActionUpdatedEvent(Action action) {
            this.action = action;
        }
    }

    /**
     * Posted by QuickActionCallback.onError with the server message.
     */
    public static class QuickActionFailedEvent {
        public String message;

        public QuickActionFailedEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Carries the Action parsed from the quick-create reply.
     */
    public static class QuickActionCreatedEvent {
        public Action action;

        public QuickActionCreatedEvent(Action action) {
            this.action = action;
        }
    }

    /**
     * Posted by ActionCreateCallback.onError with the server message.
     */
    public static class ActionCreateFailedEvent {
        public String message;

        public ActionCreateFailedEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Posted by ActionCreateCallback with the Action parsed from the reply, before the success
     * toast.
     */
    public static class ActionCreatedEvent {
        public Action action;

        public ActionCreatedEvent(Action action) {
            this.action = action;
        }
    }




    public static class MessageEvent {
        public String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    /**
     * message is fixed success text set by UserPageUpdateCallback; the User parsed from the reply
     * is not included.
     */
    public static class ProfileUpdatedEvent {
        public String message;

        public ProfileUpdatedEvent(String message) {
            this.message = message;
        }
    }

    /**
     * user is the whole page parsed from the reply by UserPageCallback.
     */
    public static class UserPageLoadedEvent {
        public User user;

        public UserPageLoadedEvent(User user) {
            this.user = user;
        }
    }

    public static class PagedListBeanEvent {
        public List<ListBean> list;
        public int total;
        public String cursor;

        public PagedListBeanEvent(List<ListBean> list, int total, String cursor) {
            this.list = list;
            this.total = total;
            this.cursor = cursor;
        }
    }

    public static class PagedListBeanResultEvent {
        public List<ListBean> list;
        public int total;
        public String cursor;

        public PagedListBeanResultEvent(List<ListBean> list, int total, String cursor) {
            this.list = list;
            this.total = total;
            this.cursor = cursor;
        }
    }

    public static class ActionListPageEvent {
        public List<ActionList> list;
        public String keyword;
        public String cursor;

        public ActionListPageEvent(List<ActionList> list, String keyword, String cursor) {
            this.list = list;
            this.keyword = keyword;
            this.cursor = cursor;
        }
    }



    public static class UserEvent {
        public User user;

        public UserEvent(User user) {
            this.user = user;
        }

    }

    /**
     * errorCode and errorMessage repeat the code and message held by ApiException, so either pair
     * can be read.
     */
    public static class LoginFailedEvent extends ApiException {


        public String errorCode;
        public String errorMessage;

        public LoginFailedEvent(String errorCode, String errorMessage) {
            super(errorCode, errorMessage);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Posted by LoginCallback right before the same User is saved with AppPrefs.saveUser.
     */
    public static class UserLoggedInEvent {
        public User user;

        public UserLoggedInEvent(User user) {
            this.user = user;
        }

    }

    public static class RegisterFailedEvent extends ApiException {


        public String errorCode;
        public String errorMessage;

        public RegisterFailedEvent(String errorCode, String errorMessage) {
            super(errorCode, errorMessage);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Field-less, because RegisterCallback does not pass the reply body on.
     */
    public static class RegisterSucceededEvent {

    }

    public static class PasswordResetFailedEvent extends ApiException {


        public String errorCode;
        public String errorMessage;

        public PasswordResetFailedEvent(String errorCode, String errorMessage) {
            super(errorCode, errorMessage);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * message is the raw reply body from PasswordResetCallback, not parsed text.
     */
    public static class PasswordResetEvent {
        public String message;

        public PasswordResetEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Posted by SmsCallback.onError; like the other ApiException-based events, it holds the code
     * and message twice.
     */
    public static class SmsSendFailedEvent extends ApiException {


        public String errorCode;
        public String errorMessage;

        public SmsSendFailedEvent(String errorCode, String errorMessage) {
            super(errorCode, errorMessage);
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * message is fixed text from SmsCallback; the reply body is dropped.
     */
    public static class SmsSentEvent {
        public String message;

        public SmsSentEvent(String message) {
            this.message = message;
        }
    }





    /**
     * result is passed on exactly as QiNiuTokenCallback got it from JSON.parseObject.
     */
    public static class QiNiuTokenEvent {
        public QiNiuResult result;

        public QiNiuTokenEvent(QiNiuResult result) {
            this.result = result;
        }
    }


    public static class ErrorEvent {
        public String message;

        public ErrorEvent(String message) {
            this.message = message;
        }
    }
}
