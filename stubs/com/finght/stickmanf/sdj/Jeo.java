// Stand-in for a bundled SDK whose name is hidden.
package com.finght.stickmanf.sdj;

public class Jeo { public static void a(android.app.Activity activity) {} }
