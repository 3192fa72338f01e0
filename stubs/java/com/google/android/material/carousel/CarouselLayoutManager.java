// Stand-in for Material's CarouselLayoutManager: only its renamed s0() (refresh the keylines) is called, from a posted task; the app shows no carousel, so there is nothing to refresh.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void s0() {
    }
}
