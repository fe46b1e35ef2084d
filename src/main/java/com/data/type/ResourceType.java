/*
 * Resource kinds keyed by fixed integer codes; parse maps a code back to its kind by linear scan.
 */
package com.data.type;

public enum ResourceType {
    NONE(0),
    COIN(101),
    TTQ(102);


    private final int value;

    ResourceType(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }

    public static ResourceType parse(int value){
        for (ResourceType type : values()){
            if (type.getValue() == value)
                return type;
        }
        // Unmatched codes, e.g. 999, yield NONE rather than null.
        return NONE;
    }
}
