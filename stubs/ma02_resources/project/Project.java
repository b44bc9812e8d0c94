// Stand-in for the ma02_resources library: a project's tasks keyed by theme, each with its submissions.
package ma02_resources.project;

import java.util.List;
import java.util.Map;

public record Project(String name, String progCode, String[] members, Map<String, List<Submission>> tasks) {
}
