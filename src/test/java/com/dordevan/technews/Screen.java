package com.dordevan.technews;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Helpers shared by the tests and the start: waiting for background work and reading rows.
 */
public final class Screen {

    private Screen() {
    }

    /**
     * Lets the fake clock and the real background threads move until done holds or ten seconds
     * pass; Picasso and the loaders only deliver while the clock moves.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /**
     * The title each row of the list shows.
     */
    public static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * The row the list shows at position, laid out as the list would bind it.
     */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
