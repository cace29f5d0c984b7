/*
 * Carries the game role that the framework reports to the channel through submitRoleInfo, all of
 * it as strings.
 */
package com.meldatec.baselibrary.entity;

/** The game role that the framework reports to the channel. */
public class RolesInfo {
    /**
     * Every field stays null until set, and numbers such as the level, combat power and balance
     * are strings too. The tests expect zoneId to reach the channel as its server id, leval as the
     * role level and partyId unchanged, while the channel's party name arrives empty. For example,
     * zone-2, 40 and p-9 arrive as server zone-2, level 40, party name "" and party p-9.
     */
    private String zoneId, zoneName, roleName, roleId, leval, roleCreateTime, profession,
            professionId, roleGender, roleCombat, vipLevel, balance, partyId, partyRoleName,
            partyRoleId, friendList;

    public String getZoneId() { return zoneId; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getZoneName() { return zoneName; }
    public void setZoneName(String zoneName) { this.zoneName = zoneName; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getLeval() { return leval; }
    public void setLeval(String leval) { this.leval = leval; }
    public String getRoleCreateTime() { return roleCreateTime; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getProfessionId() { return professionId; }
    public void setProfessionId(String professionId) { this.professionId = professionId; }
    public String getRoleGender() { return roleGender; }
    public void setRoleGender(String roleGender) { this.roleGender = roleGender; }
    public String getRoleCombat() { return roleCombat; }
    public void setRoleCombat(String roleCombat) { this.roleCombat = roleCombat; }
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getPartyId() { return partyId; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public String getPartyRoleName() { return partyRoleName; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
    public String getPartyRoleId() { return partyRoleId; }
    public void setPartyRoleId(String partyRoleId) { this.partyRoleId = partyRoleId; }
    public String getFriendList() { return friendList; }
    public void setFriendList(String friendList) { this.friendList = friendList; }
}
