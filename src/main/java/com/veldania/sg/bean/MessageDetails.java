/*
 * Gson fills a category together with its page of notices. records is null, not an empty list,
 * when the answer omits it.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * A page of notices of one category, with the category itself.
 */
public class MessageDetails {
    public SubscribeBean subscribe;
    public List<MessageBean> records;

    /**
     * A message category: type 7 system notices, 8 trading and delivery; its unread count and
     * its latest notice.
     */
    public static class SubscribeBean {
        public int id;
        public int type;
        public String name;
        /**
         * A plain int, so a missing unread count reads as 0.
         */
        public int unreadCount;
        public String content;
        public String createTime;
    }
}
