package com.garmenix.lib.api.model;

/**
 * Base of the backend's models. Each subclass overrides clone() as a shallow copy.
 */
public class BaseModel implements java.io.Serializable {
}
