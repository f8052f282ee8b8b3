// Stand-in for a bundled SDK whose name is hidden.
package ewd.zgzj.l;

public class d { public static void a(android.app.Activity activity) {} }
