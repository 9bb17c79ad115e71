package dzq.baselib.bean;

/**
 * State of the loading dialog posted by a view model: shown or hidden, with an optional message.
 */
public class DialogBean {
    private final boolean show;
    private final String msg;

    public DialogBean(boolean show, String msg) {
        this.show = show;
        this.msg = msg;
    }

    public boolean isShow() {
        return show;
    }

    public String getMsg() {
        return msg;
    }
}
