// Stand-in for the ads SDK's ad request parameters (not served; see README).
package app.helpers;

public class AdRequestParams {
    public String requestTag;
}
