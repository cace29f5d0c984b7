// Stand-in of the channel SDK's role record (not the real SDK): what the game reports of its role.
package com.sum.wsdk.domain;

public class RoleInfo {
    private String serverId, serverName, roleName, roleId, roleLevel, roleCreateTime, profession,
            professionId, gameRoleGender, gameRolePower, vipLevel, gameRoleBalance, partyName,
            partyId, partyRoleName, partyRoleId, friendlist;

    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setProfession(String profession) { this.profession = profession; }
    public void setProfessionId(String professionId) { this.professionId = professionId; }
    public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }
    public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setGameRoleBalance(String gameRoleBalance) { this.gameRoleBalance = gameRoleBalance; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public String getPartyId() { return partyId; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }
    public void setPartyRoleId(String partyRoleId) { this.partyRoleId = partyRoleId; }
    public void setFriendlist(String friendlist) { this.friendlist = friendlist; }
}
