/*
 * Builds playback URLs for every episode of a series-info response in two levels. Kind 0 takes one
 * list of episodes and hands each element to a new kind 1 consumer, which calls buildUrls with the
 * client's ServerConfig.
 */
package app.api;

import app.xtream.sync.ServerConfig;

import com.calroria.xtream.api.model.seriesInfo.Episode;

import java.util.List;
import java.util.function.Consumer;

public final class EpisodeConsumer implements Consumer {
  public final int kind;
  public final ApiCallback owner;

  public EpisodeConsumer(
      ApiCallback apiCallback,
      int kind) {
    this.kind = kind;
    this.owner = apiCallback;
  }

  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        List list = (List) obj;
        list.forEach(new EpisodeConsumer(this.owner, 1));
        break;
      default:
        Episode episode = (Episode) obj;
        ServerConfig config2 = this.owner.owner.config;
        episode.buildUrls(config2);
    }
  }
}
