// Stand-in for the ads SDK's client (not served; see README).
package l4;

public class m_2 {}
