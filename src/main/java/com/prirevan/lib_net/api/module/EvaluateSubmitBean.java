package com.prirevan.lib_net.api.module;

/**
 * Body of the question evaluation: the question id, the evaluation text and whether it is public
 * (1 open, 0 closed).
 */
public class EvaluateSubmitBean {
    private int id;
    private String content;
    private int type;

    public EvaluateSubmitBean(int id, String content, int type) {
        this.id = id;
        this.content = content;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
