/*
 * Pairs a QaModel with a string set together in the constructor; either value can later be
 * replaced through its setter, and nothing here checks them for null.
 */
package com.jaltero.assistant.model;

public class AiParam {
    private QaModel qaModel;
    private String intentRecognitionString;

    public AiParam(QaModel qaModel, String intentRecognitionString) {
        this.qaModel = qaModel;
        this.intentRecognitionString = intentRecognitionString;
    }

    public String getIntentRecognitionString() {
        return intentRecognitionString;
    }

    public QaModel getQaModel() {
        return qaModel;
    }

    public void setIntentRecognitionString(String intentRecognitionString) {
        this.intentRecognitionString = intentRecognitionString;
    }

    public void setQaModel(QaModel qaModel) {
        this.qaModel = qaModel;
    }
}
