/*
 * Mutable holder for one rule: an int id plus a name String and a content String, read and set
 * through plain accessors. The id stays 0 and both Strings stay null until they are set.
 */
package com.eltelix.twolearnonedo.newframe.bean;

/**
 * 描述:规则实体
 */
public class RuleBean {

    private int id;
    private String ruleName;
    private String ruleContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
