/*
 * Carries one purchase, with the buying role's server, level and balance, from the game to the
 * channel adapter's pay call.
 */
package com.meldatec.baselibrary.entity;

/** What the game sells in one payment, and the role that buys it. propsPrice is in cents. */
public class GamePropsInfo {
    /**
     * All strings stay null until set. With no PayCreateEntity, the tests expect gameOrderId as
     * the channel order id, and gameOrderId, "_xgsdk_" and extend as its extra value: game-3 and x
     * give game-3_xgsdk_x. They also expect propsId to reach the channel as the goods id and
     * roleLevel as the user level.
     */
    private String gameOrderId, extend, serverId, roleId, propsId, propsName, propsDesc,
            serverName, roleName, roleLevel, roleVipLevel, roleBalance, partyName;
    /**
     * propsPrice is whole cents, and the tests expect the cashier to show it divided by 100: 599
     * appears as 5.99. count is 0 when unset.
     */
    private int propsPrice, count;

    public String getGameOrderId() { return gameOrderId; }
    public void setGameOrderId(String gameOrderId) { this.gameOrderId = gameOrderId; }
    public String getExtend() { return extend; }
    public void setExtend(String extend) { this.extend = extend; }
    public int getPropsPrice() { return propsPrice; }
    public void setPropsPrice(int propsPrice) { this.propsPrice = propsPrice; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getPropsId() { return propsId; }
    public void setPropsId(String propsId) { this.propsId = propsId; }
    public String getPropsName() { return propsName; }
    public void setPropsName(String propsName) { this.propsName = propsName; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getPropsDesc() { return propsDesc; }
    public void setPropsDesc(String propsDesc) { this.propsDesc = propsDesc; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getRoleVipLevel() { return roleVipLevel; }
    public void setRoleVipLevel(String roleVipLevel) { this.roleVipLevel = roleVipLevel; }
    public String getRoleBalance() { return roleBalance; }
    public void setRoleBalance(String roleBalance) { this.roleBalance = roleBalance; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
}
