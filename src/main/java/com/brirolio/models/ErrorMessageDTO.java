package com.brirolio.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The backend's error body: a list of broken rules; callers show the first one's message. */
public class ErrorMessageDTO extends ArrayList<ErrorMessageDTO.ErrorMessageItem> {

    public static class ErrorMessageItem {
        @SerializedName("ruleMessage")
        public String RuleMessage;

        public String getRuleMessage() {
            return RuleMessage;
        }
    }
}
