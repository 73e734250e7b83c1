;; Plain stand-in for the service framework host's web server service: ring handlers on the JDK HttpServer.
(ns galvotor.tk.webserver
  (:require [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpServer HttpHandler HttpExchange) (java.net InetSocketAddress)
           (java.io InputStream) (java.util.concurrent Executors)))

(defonce ^:private handlers (atom {}))

(defn add-ring-handler [handler path] (swap! handlers assoc path handler))

(defn- ring-request [^HttpExchange exchange]
  (let [uri (.getRequestURI exchange)]
    {:request-method (keyword (str/lower-case (.getRequestMethod exchange)))
     :uri (.getRawPath uri)
     :query-string (.getRawQuery uri)
     :headers (into {} (for [[k v] (.getRequestHeaders exchange)] [(str/lower-case k) (str/join "," v)]))
     :body (.getRequestBody exchange)
     :remote-addr (.. exchange getRemoteAddress getAddress getHostAddress)
     :server-port (.. exchange getLocalAddress getPort)}))

(defn- respond [^HttpExchange exchange {:keys [status headers body]}]
  (doseq [[k v] headers] (.add (.getResponseHeaders exchange) k (str v)))
  (let [^bytes bytes (cond (string? body) (.getBytes ^String body "UTF-8")
                           (instance? InputStream body) (.readAllBytes ^InputStream body)
                           :else (byte-array 0))]
    (.sendResponseHeaders exchange status (if (pos? (alength bytes)) (alength bytes) -1))
    (with-open [out (.getResponseBody exchange)] (.write out bytes))))

(defn- dispatch [^HttpExchange exchange]
  (let [request (ring-request exchange)
        matches (filter #(str/starts-with? (:uri request) (key %)) @handlers)]
    (respond exchange
             (if (seq matches)
               (try ((val (apply max-key (comp count key) matches)) request)
                    (catch Throwable t {:status 500 :body (str t)}))
               {:status 404 :body "Not Found"}))))

(def webserver-service
  (reify galvotor.tk.Lifecycle
    (service_id [_] :WebserverService)
    (init [_ context] context)
    (start [_ context]
      (let [{:keys [host port]} (get-in context [:config :webserver])
            server (HttpServer/create (InetSocketAddress. ^String host (int port)) 0)]
        (.createContext server "/" (reify HttpHandler (handle [_ exchange] (dispatch exchange))))
        (.setExecutor server (Executors/newCachedThreadPool))
        (.start server)
        (assoc context :server server)))
    (stop [_ context]
      (.stop ^HttpServer (:server context) 0)
      (reset! handlers {})
      context)))
