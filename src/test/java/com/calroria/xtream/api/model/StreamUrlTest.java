/*
 * Checks how stream models turn a saved server into playback addresses: a live stream gives three
 * candidate URLs in a fixed order, and a movie gives one URL that ends in its container extension.
 * Both tests build the same server through server().
 */
package com.calroria.xtream.api.model;

import static org.junit.Assert.assertEquals;

import app.xtream.sync.ServerConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUrlTest {
    /** A saved server as the playlist switch stores it: panel URL, user, password. */
    private static ServerConfig server() {
        return new ServerConfig("3", "My list", "http://panel.test", "user", "pass", "UTC", "");
    }

    @Test
    public void liveUrlsCarryTheUserPasswordAndStream() {
        SimpleLiveStream stream = new SimpleLiveStream();
        stream.setStreamId(7);
        // The order is part of the contract: the bare user/password/id path, then the same path
        // with .ts, then the HLS form under live/. Stream id 7 ends every one of them.
        assertEquals(Arrays.asList("http://panel.test/user/pass/7", "http://panel.test/user/pass/7.ts",
                "http://panel.test/live/user/pass/7.m3u8"), stream.buildUrls(server()));
    }

    @Test
    public void movieUrlCarriesTheExtension() {
        SimpleVodStream movie = new SimpleVodStream();
        movie.setStreamId(42);
        movie.setContainerExtension("mkv");
        // The movie form puts movie/ before the credentials and appends the container extension to
        // the id, so id 42 with "mkv" gives 42.mkv.
        assertEquals("http://panel.test/movie/user/pass/42.mkv", movie.buildUrl(server()));
    }
}
