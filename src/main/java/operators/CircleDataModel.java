/*
 * Plain bean with no Gson annotations: a Gson mapping fills code and name from keys of the same
 * names, and both stay null until set.
 */
package operators;

/**
 * A telecom circle that a recharge can be made in.
 * The code is what the recharge request sends, the name is what the list shows.
 */
public class CircleDataModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
