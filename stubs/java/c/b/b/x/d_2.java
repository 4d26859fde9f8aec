// Stand-in for Volley's DiskBasedCache (obfuscated name): hands on to com.android.volley's.
package c.b.b.x;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {
    public d_2(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
