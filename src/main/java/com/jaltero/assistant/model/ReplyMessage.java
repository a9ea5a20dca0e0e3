/*
 * One typed piece of a system reply: a SystemReplyType from ChatMessage, its text content and an
 * optional dataVoiceContent, which the constructor leaves null.
 */
package com.jaltero.assistant.model;

public class ReplyMessage {
    /**
     * This field is public as well as having accessors, so code can change it directly without
     * going through setSystemReplyType.
     */
    public ChatMessage.SystemReplyType systemReplyType;
    private String content;
    private String dataVoiceContent;

    public ReplyMessage(ChatMessage.SystemReplyType systemReplyType, String content) {
        this.systemReplyType = systemReplyType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getDataVoiceContent() {
        return dataVoiceContent;
    }

    public ChatMessage.SystemReplyType getSystemReplyType() {
        return systemReplyType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataVoiceContent(String dataVoiceContent) {
        this.dataVoiceContent = dataVoiceContent;
    }

    public void setSystemReplyType(ChatMessage.SystemReplyType systemReplyType) {
        this.systemReplyType = systemReplyType;
    }
}
