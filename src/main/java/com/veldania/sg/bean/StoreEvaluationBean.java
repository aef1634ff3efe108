/*
 * Gson fills one evaluation answer: the overall rating, the counts per label, and a page of
 * ListBean entries. Every field is read-only after parsing. The boxed fields (rating, id, score,
 * isGood) are null when absent, so unboxing them needs a null check first.
 */
package com.veldania.sg.bean;

import java.util.List;

/**
 * One page of the store's evaluations, with the store's rating and the counts per label.
 */
public class StoreEvaluationBean {
    /**
     * A boxed Double, so it is null when the answer has no rating. The int counts in
     * StatisticsBean instead default to 0.
     */
    private Double rating;
    private StatisticsBean statistics;
    private List<ListBean> list;

    public Double getRating() {
        return rating;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Counts: all evaluations, new ones (not yet replied to), good and negative ones.
     */
    public static class StatisticsBean {
        /**
         * Plain ints, so any count missing from the answer reads as 0.
         */
        private int count;
        private int newComment;
        private int good;
        private int negative;

        public int getCount() {
            return count;
        }

        public int getNewComment() {
            return newComment;
        }

        public int getGood() {
            return good;
        }

        public int getNegative() {
            return negative;
        }
    }

    /**
     * One evaluation of an order; isGood 1 is satisfied. sellerReplay is the store's reply, if any.
     */
    public static class ListBean {
        /**
         * A boxed Long, so assigning it to a long throws when the answer has no id.
         */
        private Long id;
        private String avatar;
        private String nickname;
        private String createTime;
        private String content;
        private Double score;
        /**
         * Compare it with Integer.valueOf(1).equals(isGood) or after a null check, because isGood
         * == 1 unboxes and throws when it is null.
         */
        private Integer isGood;
        private List<String> images;
        private String sellerReplay;

        public Long getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public Double getScore() {
            return score;
        }

        public Integer getIsGood() {
            return isGood;
        }

        public List<String> getImages() {
            return images;
        }

        public String getSellerReplay() {
            return sellerReplay;
        }
    }
}
