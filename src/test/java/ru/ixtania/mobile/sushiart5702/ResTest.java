/*
 * Checks the built APK at target/res.apk against the generated R and BuildConfig constants by
 * running aapt and searching its text output, so aapt must be on the PATH.
 */
package ru.ixtania.mobile.sushiart5702;

import static org.junit.Assert.*;

import org.junit.Test;

public class ResTest {
    private static String aapt(String what) throws Exception {
        // Returns only the tool's standard output, decoded with the platform default charset.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/res.apk").start()
                .getInputStream().readAllBytes());
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var table = aapt("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (var f : type.getFields()) {
                // %08x pads the id to eight hex digits, so an int 0x7f0a0001 in class string,
                // field app_name gives "resource 0x7f0a0001 <app id>:string/app_name:".
                var line = String.format("resource 0x%08x %s:%s/%s:", f.getInt(null),
                        BuildConfig.APPLICATION_ID, type.getSimpleName(), f.getName());
                // The expected line doubles as the failure message, naming the missing id.
                assertTrue(line, table.contains(line));
            }
        }
    }

    @Test
    public void manifestMatchesBuildConfig() throws Exception {
        // The badging header must match exactly, including the field order and quoting.
        assertTrue(aapt("badging").contains(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }
}
