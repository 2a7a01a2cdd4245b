// Stand-in for the player kit's super-resolution options, which no registry serves: the plain engine has none.
package playconfig;

public class SuperResolutionHelper {
    public static Object createConfig(int playScene) { return null; }
}
