/*
 * Holds a history list of Message entries, storing the setter's list as is without copying.
 */
package com.jaltero.assistant.model;

import java.util.List;

public class ModelResults {

    private List<Message> historyData;

    public List<Message> getHistoryData() {
        return historyData;
    }

    public void setHistoryData(List<Message> historyData) {
        this.historyData = historyData;
    }

}
