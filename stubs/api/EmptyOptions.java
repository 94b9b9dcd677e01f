// Stand-in for the Play services Api.ApiOptions.NoOptions: an API's options, none by default.
package api;

public class EmptyOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();
}
