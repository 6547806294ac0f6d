// Stand-in for the ads SDK's load error (not served; see README).
package e4;

public class j_2 {}
