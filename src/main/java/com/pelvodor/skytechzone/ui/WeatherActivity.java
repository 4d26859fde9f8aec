/*
 * Fetches and shows the current weather. onCreate loads a banner ad, picks the unit, wires the
 * close and refresh taps and calls loadWeather. loadWeather checks the location permission, takes
 * the newest last known fix, fills the city from the geocoder and queues a One Call request on a
 * Volley queue that is created on first use. The answer reaches showWeather on the main thread,
 * which fills every field and hides the progress bar, and any failure goes to showError. onResume
 * repaints the background from TemperatureSettings, and onDestroy stops the queue.
 */
package com.pelvodor.skytechzone.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Process;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityWeatherBinding;
import app.graphics.drawable.background.BackgroundDrawables;
import app.thermo.core.temperature.TemperatureSettings;
import ui.ads.BackgroundSwapListener;
import ui.ads.WeatherAdListener;
import ui.units.SpeedUnit;
import ui.units.TemperatureUnit;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.pelvodor.skytechzone.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the current weather at the device's last known location from OpenWeatherMap's One Call
 * service, in the unit that UNIT_TYPE (or the locale) selects.
 */
public class WeatherActivity extends AppCompatActivity {
    /**
     * Data-binding holder; every view in this class is reached through it.
     */
    public ActivityWeatherBinding binding;
    /**
     * Created on the first onResume and reused after that.
     */
    public TemperatureSettings settings = null;
    public NativeBannerAd bannerAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * Set only in onCreate, so a unit changed elsewhere shows only after the activity is created
     * again.
     */
    public boolean useCelsius;
    /**
     * Created by the first request that has a location and kept for refreshes.
     */
    public RequestQueue queue;
    public Geocoder geocoder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather);
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new WeatherAdListener(this)).build());
        // As in IndoorActivity: a stored "C" means Celsius and any other stored value Fahrenheit;
        // with nothing stored, Fahrenheit only when the locale country is "US".
        String setting = getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE).getString("UNIT_TYPE", null);
        useCelsius = setting == null ? !"US".equals(Locale.getDefault().getCountry()) : setting.equals("C");
        binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap repeats the whole load, including the permission check, and queues another
        // request.
        binding.imageIconTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadWeather();
            }
        });
        // The first load starts during creation, before the first onResume paints the background.
        loadWeather();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate too, so the first background and a colour changed in settings both
        // show.
        if (settings == null) {
            settings = new TemperatureSettings(this);
        }
        applyBackground(BackgroundDrawables.createBackground(settings.getColor(), this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the queue's threads; there is none until a location was found.
        if (queue != null) {
            queue.stop();
        }
    }

    /** Same 500 ms cross-fade as MobileActivity. */
    public void applyBackground(Drawable drawable) {
        // The new drawable goes on the bottom layer, which fades in while the old top layer fades
        // out over it. When the fade ends, BackgroundSwapListener gives the top layer the same
        // drawable, so both layers match before the next call.
        binding.viewBottom.setBackgroundDrawable(drawable);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.viewTop, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(500L);
        fadeOut.addListener(new BackgroundSwapListener(binding.viewTop, drawable));
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.viewBottom, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(500L);
        // Both animators start in the same frame, so for 500 ms the two alphas move in opposite
        // directions.
        fadeOut.start();
        fadeIn.start();
    }

    /**
     * Asks for the location permission when neither is held (onRequestPermissionsResult comes
     * back here once granted); otherwise requests the weather for the newest last known location.
     */
    public void loadWeather() {
        // The permission request runs only when both fine and coarse are denied; either one
        // granted is enough to go on.
        if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is not checked in onRequestPermissionsResult, which treats every
            // result as the answer to this request.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Only enabled providers are asked, and the fix with the latest time wins: a GPS fix ten
        // minutes old loses to a network fix one minute old. No new fix is requested, so a device
        // with no cached fix ends in the no-location message.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            showError(R.string.weather_no_location);
            return;
        }
        if (geocoder == null) {
            geocoder = new Geocoder(this);
        }
        try {
            // Asks for at most one address. If the lookup fails or finds nothing, textCity keeps
            // its previous text.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                binding.textCity.setText(addresses.get(0).getLocality());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (queue == null) {
            // Uses a 1 MiB disk cache in the app's cache directory. The queue's threads start once
            // and serve every later refresh.
            queue = new RequestQueue(new DiskBasedCache(getCacheDir(), 1024 * 1024), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        // Metric units are requested so that showWeather can convert locally; the exclude list
        // leaves only the current block in the answer.
        String url = "https://api.openweathermap.org/data/3.0/onecall?lat=" + location.getLatitude() + "&lon=" + location.getLongitude()
                + "&units=metric&exclude=minutely,hourly,daily,alerts&appid=" + getString(R.string.weather_appid);
        // The (JSONObject) null cast selects the constructor that takes a request body, here none.
        // Volley calls both listeners on the main thread, so they can change views.
        queue.add(new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    showWeather(response);
                } catch (JSONException e) {
                    // Reached when showWeather finds a key missing; fields set before that key
                    // keep their new values.
                    showError(R.string.weather_failed);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showError(R.string.weather_failed);
            }
        }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One granted permission is enough to retry. An empty array, as from a cancelled dialog,
        // falls through to the error.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                loadWeather();
                return;
            }
        }
        showError(R.string.weather_no_location);
    }

    /** Fills the fields from a One Call response (metric units: °C, m/s, m). */
    public void showWeather(JSONObject json) throws JSONException {
        // Only current and its first weather entry are read; a missing key throws JSONException,
        // which the caller turns into the failure message.
        JSONObject current = json.getJSONObject("current");
        JSONObject weather = current.getJSONArray("weather").getJSONObject(0);
        TemperatureUnit unit = useCelsius ? TemperatureUnit.CELCIUS : TemperatureUnit.FAHRENAYT;
        SpeedUnit speed = useCelsius ? SpeedUnit.KILOMETERS : SpeedUnit.MILES;
        // degrees converts first and then rounds: 21.6 °C shows as 22 in Celsius and as 71 in
        // Fahrenheit (70.88 rounded).
        binding.textTemp.setText(degrees(current.getDouble("temp")) + unit.suffix);
        binding.textFeels.setText(getString(R.string.weather_feels, degrees(current.getDouble("feels_like")) + unit.suffix));
        binding.textDesc.setText(weather.getString("description"));
        binding.imageIconOne.setImageResource(icon(weather.getString("main")));
        binding.textHumidity.setText(getString(R.string.weather_humidity, current.getInt("humidity")));
        // The speed arrives in m/s and is multiplied by the unit's factor before rounding.
        binding.textWind.setText(getString(R.string.weather_wind, Math.round(current.getDouble("wind_speed") * speed.factor) + speed.suffix));
        binding.textPressure.setText(getString(R.string.weather_pressure, current.getInt("pressure")));
        // Visibility arrives in metres, so 10000 is passed on as 10.0.
        binding.textVisibility.setText(getString(R.string.weather_visibility, current.getInt("visibility") / 1000.0));
        binding.textUvIndex.setText(getString(R.string.weather_uv, current.getDouble("uvi")));
        // One Call gives Unix seconds, and Date needs milliseconds.
        long sunrise = current.getLong("sunrise") * 1000, sunset = current.getLong("sunset") * 1000;
        // Local times at the place, in the device's 12 or 24 hour format.
        java.text.DateFormat format = DateFormat.getTimeFormat(this);
        // timezone holds the place's zone ID. Without it the device zone is used, so the times are
        // then shown in device-local time.
        format.setTimeZone(TimeZone.getTimeZone(json.optString("timezone", TimeZone.getDefault().getID())));
        binding.textSunrise.setText(getString(R.string.weather_sunrise, format.format(new Date(sunrise))));
        binding.textSunset.setText(getString(R.string.weather_sunset, format.format(new Date(sunset))));
        binding.sunriseView.setSunTimes(sunrise, sunset);
        // The bar is hidden only after every field is set; on failure showError hides it instead.
        binding.progressBar.setVisibility(View.GONE);
    }

    public long degrees(double celsius) {
        // Example: 0 °C gives 0, or 32 in Fahrenheit; −40 gives −40 in both units.
        return Math.round(useCelsius ? celsius : 9.0 * celsius / 5.0 + 32.0);
    }

    public static int icon(String main) {
        // Maps One Call's main weather group to an icon; any group not listed gets the mist icon.
        switch (main) {
            case "Clear": return R.drawable.weather_clear;
            case "Clouds": return R.drawable.weather_clouds;
            case "Rain": case "Drizzle": return R.drawable.weather_rain;
            case "Snow": return R.drawable.weather_snow;
            case "Thunderstorm": return R.drawable.weather_storm;
            default: return R.drawable.weather_mist;
        }
    }

    /**
     * Shared by the permission, location and network failure paths; hiding the bar first stops a
     * failed load from leaving it spinning.
     */
    public void showError(int message) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
