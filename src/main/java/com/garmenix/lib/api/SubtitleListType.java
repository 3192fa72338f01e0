/*
 * Captures List<Subtitle> as a Gson type token, so the element type is kept at runtime.
 */
package com.garmenix.lib.api;

import com.google.gson.reflect.TypeToken;
import com.garmenix.lib.api.model.Subtitle;

import java.util.List;

class SubtitleListType extends TypeToken<List<Subtitle>> {
   public SubtitleListType() {
   }
}
