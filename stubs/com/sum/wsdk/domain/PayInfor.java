// Stand-in of the channel SDK's order (not the real SDK): what the cashier is handed.
package com.sum.wsdk.domain;

public class PayInfor {
    private float amount;
    private int count;
    private String serverId, roleId, goodsID, goodsName, cpOrderID, goodsdesc, extrasParams,
            serverName, roleName, userLevel, vipLevel, gameRoleBalance, partyName;

    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getGoodsID() { return goodsID; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getCpOrderID() { return cpOrderID; }
    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void setGoodsdesc(String goodsdesc) { this.goodsdesc = goodsdesc; }
    public String getExtrasParams() { return extrasParams; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getUserLevel() { return userLevel; }
    public void setUserLevel(String userLevel) { this.userLevel = userLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setGameRoleBalance(String gameRoleBalance) { this.gameRoleBalance = gameRoleBalance; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
}
