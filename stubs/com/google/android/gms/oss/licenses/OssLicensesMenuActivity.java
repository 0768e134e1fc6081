// Stand-in for play-services-oss-licenses' menu screen, which no registry here serves.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/** Lists the licence notices that the app ships in res/raw/third_party_licenses, one a line. */
public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        ArrayList<String> notices = new ArrayList<>();
        // Lists raw lines here, whereas the real menu lists library names from
        // third_party_license_metadata and opens each licence on tap.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(id)))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                notices.add(line);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, notices));
        setContentView(list);
    }
}
