/*
 * Tests the chain of services: starting the application queues BootService, creating BootService
 * sets its appHandler and starts ForegroundService, and ForegroundService posts a foreground
 * notification on channel "ru.telrotor.aaease" that can be stopped either through the static
 * helper or by tapping the notification.
 */
package ru.telrotor.aaease;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.telrotor.aaease.services.BootService;
import ru.telrotor.aaease.services.ForegroundService;

public class ServicesTest extends AppCase {

    @Test
    public void appStartsBootServiceWhichBringsUpTheForegroundService() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService consumes the queued intent, so the later call in this test returns
        // the start that follows it.
        Intent boot = shadowOf(app).getNextStartedService();
        assertEquals(BootService.class.getName(), boot.getComponent().getClassName());

        // BootService is built from the exact intent the app sent; creating it is what should
        // start the foreground service.
        BootService bootService = Robolectric.buildService(BootService.class, boot).create().get();
        assertNotNull(bootService.appHandler);
        Intent foreground = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), foreground.getComponent().getClassName());

        ForegroundService service = Robolectric.buildService(ForegroundService.class, foreground).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("ru.telrotor.aaease", notification.getChannelId());
        assertEquals(app.getString(R.string.notification_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.notification_text), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The static helper has to issue a stop that the shadow records for ForegroundService.
        ForegroundService.stopForegroundService(app);
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void tappingTheNotificationStopsTheService() {
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().get();
        // Takes the intent stored in the notification's PendingIntent, which is what a tap would
        // deliver, and passes it to onStartCommand with flags 0 and start id 1.
        Intent tap = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        service.onStartCommand(tap, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
