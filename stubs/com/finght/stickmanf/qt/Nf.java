// Stand-in for a bundled SDK whose name is hidden.
package com.finght.stickmanf.qt;

public class Nf { public static void a(android.app.Activity activity) {} }
