package com.pelvodor.skytechzone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.pelvodor.skytechzone.ui.WeatherActivity;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    // 21.4 °C, 3.6 m/s wind; sunrise 02:45 and sunset 19:28 UTC, 04:45 and 21:28 in Berlin.
    private static final String JSON = "{\"lat\":52.52,\"lon\":13.405,\"timezone\":\"Europe/Berlin\",\"current\":{"
            + "\"sunrise\":1717987500,\"sunset\":1718047680,\"temp\":21.4,\"feels_like\":20.6,\"pressure\":1014,"
            + "\"humidity\":55,\"uvi\":4.2,\"visibility\":10000,\"wind_speed\":3.6,"
            + "\"weather\":[{\"id\":500,\"main\":\"Rain\",\"description\":\"light rain\"}]}}";
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpsServer server;

    @Before
    public void setUp() throws Exception {
        File json = File.createTempFile("onecall", ".json");
        json.deleteOnExit();
        Files.writeString(json.toPath(), JSON);
        server = JsonServer.start("127.0.0.2", "/data/3.0/onecall", json);
        // Granted in every test, so withoutLocationShowsMessage differs from the Berlin tests only
        // by having no last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Forces 24-hour formatting, so sunrise reads 04:45 rather than a 12-hour form.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private WeatherActivity open(String unit) throws InterruptedException {
        // commit() writes synchronously, so the unit is stored before setup() creates the
        // activity.
        app.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE).edit().putString("UNIT_TYPE", unit).commit();
        ActivityController<WeatherActivity> controller = Robolectric.buildActivity(WeatherActivity.class);
        Address address = new Address(Locale.US);
        address.setLocality("Berlin");
        // Set on the built but not yet created activity, so the geocoder is in place before
        // setup() runs onCreate.
        controller.get().geocoder = new Geocoder(app);
        // Robolectric's geocoder then returns this one address for any coordinates, giving the
        // city Berlin.
        shadowOf(controller.get().geocoder).setFromLocation(List.of(address));
        WeatherActivity activity = controller.setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        // Loops while the progress bar shows, idling every 20 ms for up to 10 s; on timeout it
        // returns anyway and leaves the checks to catch it.
        while (activity.binding.progressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private void locateInBerlin() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.52);
        location.setLongitude(13.405);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void showsWeatherInCelsiusThenFahrenheit() throws Exception {
        locateInBerlin();

        WeatherActivity activity = open("C");
        // GONE shows that the wait ended because loading finished, not because time ran out.
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals("Berlin", activity.binding.textCity.getText().toString());
        // Both 21.4 and the feels-like 20.6 show as 21, so values are rounded, not cut.
        assertEquals("21 °C", activity.binding.textTemp.getText().toString());
        assertEquals("Feels like 21 °C", activity.binding.textFeels.getText().toString());
        assertEquals("light rain", activity.binding.textDesc.getText().toString());
        assertEquals(R.drawable.weather_rain, shadowOf(activity.binding.imageIconOne.getDrawable()).getCreatedFromResId());
        assertEquals("Humidity 55 %", activity.binding.textHumidity.getText().toString());
        // 3.6 m/s times 3.6 is 12.96 km/h, shown as 13.
        assertEquals("Wind 13 km/h", activity.binding.textWind.getText().toString());
        assertEquals("Pressure 1014 hPa", activity.binding.textPressure.getText().toString());
        assertEquals("Visibility 10.0 km", activity.binding.textVisibility.getText().toString());
        assertEquals("UV index 4.2", activity.binding.textUvIndex.getText().toString());
        assertEquals("Sunrise 04:45", activity.binding.textSunrise.getText().toString());
        assertEquals("Sunset 21:28", activity.binding.textSunset.getText().toString());

        // A second activity with unit F gets the same served body: 21.4 °C is 70.52 °F and 20.6 °C
        // is 69.08 °F, shown as 71 and 69, and 3.6 m/s is about 8.05 mph, shown as 8.
        activity = open("F");
        assertEquals("71 °F", activity.binding.textTemp.getText().toString());
        assertEquals("Feels like 69 °F", activity.binding.textFeels.getText().toString());
        assertEquals("Wind 8 mph", activity.binding.textWind.getText().toString());
    }

    @Test
    public void withoutLocationShowsMessage() throws Exception {
        WeatherActivity activity = open("C");
        // locateInBerlin is not called, so no last known location is set.
        assertEquals("No location available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void refreshButtonLoadsAgain() throws Exception {
        WeatherActivity activity = open("C");
        // The one toast is the missing-location message from the first load, since no location is
        // set; a refresh loads again and adds a second.
        assertEquals(1, ShadowToast.shownToastCount());
        TemperatureScreensTest.tapRefreshButton(activity.binding.imageIconTwo);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void closingEndsItsRequestThreads() throws Exception {
        locateInBerlin();
        // Taken before the activity is built, so the DashboardTest check can compare threads
        // against it.
        Set<Thread> before = DashboardTest.requestThreads();
        DashboardTest.assertClosingEndsRequestThreads(Robolectric.buildActivity(WeatherActivity.class).setup(), before);
    }
}
