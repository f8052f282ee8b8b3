// Stand-in for a bundled SDK whose name is hidden.
package ewd.zgzj.l;

public class nn { public static void bf() {} }
