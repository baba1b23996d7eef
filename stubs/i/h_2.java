package i;

// Stand-in for a library activity that can't be had.
public class h_2 extends android.app.Activity {
}
