// Stand-in for the ma02_resources library: the work handed in for a task.
package ma02_resources.project;

public record Submission(String text) {
}
