/*
 * Shows each saved meeting as a two-line list item, with the code above the time, built straight
 * on DBManager's cursor. The helper is closed when the screen is destroyed.
 */
package net.melmera.sdktest;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the saved meetings, each with its code and time.
 */
public class MeetingHistoryActivity extends AppCompatActivity {

    private DBManager dbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbManager = new DBManager(this);
        ListView list = new ListView(this);
        // CursorAdapter needs an _id column, which fetch selects. Flag 0 registers no content
        // observer, so rows added later show only when the screen is created again.
        list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2,
                dbManager.fetch(), new String[]{"DCode", "DTime"},
                new int[]{android.R.id.text1, android.R.id.text2}, 0));
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        dbManager.close();
        super.onDestroy();
    }
}
