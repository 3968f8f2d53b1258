package com.quasanor.lib_rootres.entity;

/**
 * The current user's rights on the make-friends screen.
 */
public class UserRights {
    /**
     * Whether the user has posted a daily today (status 0 means not yet).
     */
    private Right has_daily;
    /**
     * Whether the user may still send a video greeting.
     */
    private Right video_call;

    public Right getHas_daily() {
        return has_daily;
    }

    public void setHas_daily(Right has_daily) {
        this.has_daily = has_daily;
    }

    public Right getVideo_call() {
        return video_call;
    }

    public void setVideo_call(Right video_call) {
        this.video_call = video_call;
    }

    @Override
    public String toString() {
        return "UserRights{" +
                "has_daily=" + has_daily +
                ", video_call=" + video_call +
                '}';
    }

    /**
     * One right: status 1 available (BaseConstants.UserRightsStates.HAVE_TIMES), 0 used up; msg
     * explains the state to the user.
     */
    public static class Right {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Right{" +
                    "status=" + status +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
