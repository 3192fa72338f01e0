package com.garmenix.lib.api.model.response;

/**
 * Base of the backend's response bodies.
 */
public class BaseResponse {
}
