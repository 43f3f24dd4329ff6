/*
 * Empty activity that the tests launch as the app's first, and so main, activity.
 */
package demo;

import android.app.Activity;

public class MainActivity extends Activity {
}
