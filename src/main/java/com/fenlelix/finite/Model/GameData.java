/*
 * Holds one game entry: two text labels plus an icon and a colour stored as ints. All four are set
 * through the constructor and can be changed later by the setters.
 */
package com.fenlelix.finite.Model;

public class GameData {


    private String GameName;
    private String GameSubName;
    private int GameIcon;
    private int GameColor;

    /**
     * Copies each argument as given with no checks, so null names are accepted and later returned
     * unchanged.
     */
    public GameData(String gameName, String gameSubName, int gameIcon, int gameColor) {
        GameName = gameName;
        GameSubName = gameSubName;
        GameIcon = gameIcon;
        GameColor = gameColor;
    }

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        this.GameName = gameName;
    }

    public String getGameSubName() {
        return GameSubName;
    }

    public void setGameSubName(String gameSubName) {
        this.GameSubName = gameSubName;
    }

    public int getGameIcon() {
        return GameIcon;
    }

    public void setGameIcon(int gameIcon) {
        this.GameIcon = gameIcon;
    }

    public int getGameColor() {
        return GameColor;
    }

    public void setGameColor(int gameColor) {
        this.GameColor = gameColor;
    }
}
