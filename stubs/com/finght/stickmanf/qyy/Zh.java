// Stand-in for a bundled SDK whose name is hidden.
package com.finght.stickmanf.qyy;

public class Zh { public static void a(android.app.Activity activity) {} }
