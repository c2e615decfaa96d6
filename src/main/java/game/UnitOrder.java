/*
 * Twelve order constants whose declaration order fixes their ordinal values.
 */
package game;

public enum UnitOrder {

    MOVE, RECRUIT, GATHER, BUILD_FORTIFY, BUILD_TOWER, DISBAND, DIPLOMACY, MESSAGE, SUPPORT,  ESPIONAGE, SABOTAGE, PURCHASE

}
