/*
 * Carries the business payload of one assistant reply: the recognised keyword and classification,
 * the answer text, a model-generated concise title, reasoning content, a document id, module code
 * and ticket, plus one Result or a list of them. Intent-recognition output sits in the nested
 * IntentRecognition, which can also hold template base entries keyed by string. IntentRecognition,
 * Result and AiAnalysisTemplateBase are inner (non-static) classes, so each instance is tied to an
 * enclosing BusinessDataVO and must be created through one, for example vo.new Result().
 * ReceiveEvent wraps this object as its data, and QaModel holds an IntentRecognition field.
 */
package com.jaltero.assistant.model;

import com.jaltero.pojo.UserSearchSet;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class BusinessDataVO {
    private AiAnalysisSearch aiAnalysisSearch;

    public AiAnalysisSearch getAiAnalysisSearch() {
        return aiAnalysisSearch;
    }

    public void setAiAnalysisSearch(AiAnalysisSearch aiAnalysisSearch) {
    }

    /**
     * result holds a single entry and resultList several; nothing in this class keeps the two in
     * step, so a reader must check whichever one was filled.
     */
    private Result result;

    private List<Result> resultList;

    /**
     * 关键词
     */
    private String keyword;
    /**
     * 分类
     */
    private String classify;
    /**
     * 回复内容
     */
    private String answer;
    /**
     * 大模型生成的摘要标题
     */
    private String eventConcise;
    /**
     * 意图识别（大模型）结果
     */
    private IntentRecognition intentionModelResult;

    /**
     * Inner class with private fields and no accessors, so plain Java code outside
     * BusinessDataVO's own body can neither read nor set its values; IntentRecognition keeps
     * instances of it by string key in baseHashMap.
     */
    public class AiAnalysisTemplateBase {
        /**
         * 数据模块code值
         */
        private String moduleCode;

        /**
         * 数据模块名字
         */
        private String moduleName;
        /**
         * 对应data模块的字段（将模块的字段以json为模板生成json生成字符串）
         */
        private String aihelperParams;
    }

    /**
     * 意图识别返回的数据
     */
    public class IntentRecognition {
        /**
         * 用于调意图识别的时候
         */
        private String demand;
        private String questionId;
        /**
         * The Long timing fields here and below are boxed, so an unset timing reads as null rather
         * than 0, and code that unboxes one must check for null first.
         */
        private Long intentModelUsedTime;
        private List<String> recommends;
        private Long requestUsedTime;
        private String userId;
        private UserSearchSet userSearchSet;
        /**
         * Boxed like the timings, so an unset index is null and auto-unboxing it into an int
         * throws NullPointerException.
         */
        private Integer index;

        /**
         * 关键词信息识别部分结果
         */
        private String modelResults;
        /**
         * These results, including intentConditionJson, are stored only as raw strings; this class
         * never parses or checks their contents.
         */
        private String keywordModelResult;
        private String intentTarget;
        private Long keywordModelUserTime;
        private String intentAction;
        private String intentActionFx;
        private String intentConditionJson;
        private String intentTime;
        private String modelInfo;

        /**
         * 对应ai分析模板主表相关字段信息
         */
        private Long templateId;
        /**
         * No getter or setter exists for this map, so only code inside BusinessDataVO can fill or
         * read it; as a HashMap its keys are unique, and putting a repeated key replaces the
         * earlier AiAnalysisTemplateBase.
         */
        private HashMap<String, AiAnalysisTemplateBase> baseHashMap; // 过滤出来的模板base信息

        private String subjectType;
        private String subject;
        private String conditionString;

        /**
         * The accessors of IntentRecognition each read or write one field with no checks or
         * copies; setRecommends keeps the caller's list itself, so later changes to that list show
         * through getRecommends.
         */
        public String getConditionString() {
            return conditionString;
        }

        public String getDemand() {
            return demand;
        }

        public Integer getIndex() {
            return index;
        }

        public String getIntentAction() {
            return intentAction;
        }

        public String getIntentActionFx() {
            return intentActionFx;
        }

        public String getIntentConditionJson() {
            return intentConditionJson;
        }

        public Long getIntentModelUsedTime() {
            return intentModelUsedTime;
        }

        public String getIntentTarget() {
            return intentTarget;
        }

        public String getIntentTime() {
            return intentTime;
        }

        public String getKeywordModelResult() {
            return keywordModelResult;
        }

        public Long getKeywordModelUserTime() {
            return keywordModelUserTime;
        }

        public String getModelInfo() {
            return modelInfo;
        }

        public String getModelResults() {
            return modelResults;
        }

        public String getQuestionId() {
            return questionId;
        }

        public List<String> getRecommends() {
            return recommends;
        }

        public Long getRequestUsedTime() {
            return requestUsedTime;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public Long getTemplateId() {
            return templateId;
        }

        public String getUserId() {
            return userId;
        }

        public UserSearchSet getUserSearchSet() {
            return userSearchSet;
        }

        public void setConditionString(String conditionString) {
            this.conditionString = conditionString;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setIntentAction(String intentAction) {
            this.intentAction = intentAction;
        }

        public void setIntentActionFx(String intentActionFx) {
            this.intentActionFx = intentActionFx;
        }

        public void setIntentConditionJson(String intentConditionJson) {
            this.intentConditionJson = intentConditionJson;
        }

        public void setIntentModelUsedTime(Long intentModelUsedTime) {
            this.intentModelUsedTime = intentModelUsedTime;
        }

        public void setIntentTarget(String intentTarget) {
            this.intentTarget = intentTarget;
        }

        public void setIntentTime(String intentTime) {
            this.intentTime = intentTime;
        }

        public void setKeywordModelResult(String keywordModelResult) {
            this.keywordModelResult = keywordModelResult;
        }

        public void setKeywordModelUserTime(Long keywordModelUserTime) {
            this.keywordModelUserTime = keywordModelUserTime;
        }

        public void setModelInfo(String modelInfo) {
            this.modelInfo = modelInfo;
        }

        public void setModelResults(String modelResults) {
            this.modelResults = modelResults;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setRecommends(List<String> recommends) {
            this.recommends = recommends;
        }

        public void setRequestUsedTime(Long requestUsedTime) {
            this.requestUsedTime = requestUsedTime;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setTemplateId(Long templateId) {
            this.templateId = templateId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserSearchSet(UserSearchSet userSearchSet) {
            this.userSearchSet = userSearchSet;
        }
    }

    @Getter
    @Setter
    public class Result {
        private String keyword;
        private String chatType;
        private String dataType;

        // Written out: Kotlin callers do not see the getter Lombok generates.
        public String getKeyword() {
            return keyword;
        }
    }

    /**
     * 分析回答类id
     */
    private Long documentId;
    /**
     * This moduleCode belongs to the outer object and is separate from the moduleCode inside each
     * AiAnalysisTemplateBase.
     */
    private String moduleCode;
    private String reasoningContent;
    private String ticket;

    /**
     * The outer accessors from here down each read or write one field, with no null checks or
     * copies; setResultList and setIntentionModelResult keep the very objects passed in, so later
     * changes to them show through the getters.
     */
    public String getAnswer() {
        return answer;
    }

    public String getClassify() {
        return classify;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public String getEventConcise() {
        return eventConcise;
    }

    public IntentRecognition getIntentionModelResult() {
        return intentionModelResult;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getReasoningContent() {
        return reasoningContent;
    }

    public Result getResult() {
        return result;
    }

    public List<Result> getResultList() {
        return resultList;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setEventConcise(String eventConcise) {
        this.eventConcise = eventConcise;
    }

    public void setIntentionModelResult(IntentRecognition intentionModelResult) {
        this.intentionModelResult = intentionModelResult;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setReasoningContent(String reasoningContent) {
        this.reasoningContent = reasoningContent;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setResultList(List<Result> resultList) {
        this.resultList = resultList;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
