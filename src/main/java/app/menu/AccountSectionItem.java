/*
 * Immutable value for one account menu row; equality covers section, title and clickability, so
 * rows with all three matching count as equal.
 */
package app.menu;

import java.util.Objects;

/** One row of the account menu: its section, its text, and whether tapping it opens the section. */
public final class AccountSectionItem {
    public final AccountSection section;
    public final String title;
    public final boolean clickable;

    public AccountSectionItem(AccountSection section, String title, boolean clickable) {
        this.section = section;
        this.title = title;
        this.clickable = clickable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSectionItem)) {
            return false;
        }
        AccountSectionItem that = (AccountSectionItem) other;
        // Objects.equals lets two null titles match; hashCode uses the same three fields so equal
        // rows hash alike.
        return section == that.section && clickable == that.clickable && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(section, title, clickable);
    }
}
