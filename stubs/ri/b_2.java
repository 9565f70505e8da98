// Stand-in for the permission library's result callback (obfuscated name ri.b_2): b when all are granted, a with the denied ones (never = the system will not ask again).
package ri;

import java.util.List;

public interface b_2 {
    void b(List<String> permissions, boolean all);

    void a(List<String> permissions, boolean never);
}
