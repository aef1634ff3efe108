/*
 * Process-wide holder of the message categories, kept as a lazily made singleton. getUnreadCount
 * sums the counts of the last list set each time it is called. Every setCategories posts an
 * EventBus NewMessage, so subscribers can read the list again.
 */
package com.veldania.sg.message;

import android.content.Context;

import com.kikis.commnlibrary.bean.NewMessage;
import com.veldania.sg.bean.MessageDetails;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the message categories with their unread counts as the server last gave them; posts a
 * NewMessage whenever they are replaced, so badges and lists recount.
 */
public class MessageHelper {
    private static MessageHelper instance;
    private List<MessageDetails.SubscribeBean> categories = new ArrayList<>();

    private MessageHelper() {
    }

    /**
     * synchronized, so two threads calling at the same first moment cannot create two instances.
     */
    public static synchronized MessageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MessageHelper();
        }
        return instance;
    }

    public List<MessageDetails.SubscribeBean> getCategories() {
        return categories;
    }

    public void setCategories(List<MessageDetails.SubscribeBean> categories) {
        // null becomes an empty list, so getUnreadCount and callers can loop without a check. The
        // list passed in is kept as is, not copied.
        this.categories = categories == null ? new ArrayList<>() : categories;
        EventBus.getDefault().post(new NewMessage());
    }

    /** Unread notices over all categories. */
    public int getUnreadCount() {
        int count = 0;
        for (MessageDetails.SubscribeBean category : categories) {
            count += category.unreadCount;
        }
        return count;
    }
}
