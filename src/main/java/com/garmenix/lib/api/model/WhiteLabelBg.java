package com.garmenix.lib.api.model;

import serialization.JsonKey;

/**
 * The white-label background: the image as Base64 text.
 */
public class WhiteLabelBg extends BaseModel {

    @JsonKey("content")
    private String content;

    public String getContent() {
        return content;
    }
}
